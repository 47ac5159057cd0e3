package com.welrotra.core.util

import java.util.Locale

/**
 * A trie (prefix tree) data structure implementation.
 * 
 * This implementation supports insertion of words and efficient prefix matching
 * to find words within any string.
 */
class Trie {
    
    /**
     * Children are keyed by the exact inserted character, so case is kept as inserted and only
     * find's ignoreCase path bridges lower and upper case.
     */
    private data class Node(
        val children: MutableMap<Char, Node> = mutableMapOf(),
        var endOfWord: Boolean = false
    )
    
    /**
     * Result of a word match in the trie
     */
    data class Found(
        val startIndex: Int,
        val endIndex: Int,
        val word: String
    )
    
    private val root = Node()
    
    /**
     * Inserts a single word into the trie
     */
    fun insert(word: String) {
        var node = root
        for (c in word.toCharArray()) {
            // Shared prefixes reuse existing nodes: after inserting "cat" and "cats", the nodes
            // for c, a, t are shared and only "s" is added.
            node = node.children.getOrPut(c) { Node() }
        }
        /**
         * An empty word marks the root itself as a word end.
         */
        node.endOfWord = true
    }
    
    /**
     * Inserts a collection of words into the trie
     */
    fun insert(words: Collection<String>) {
        // Duplicates are harmless; inserting a word again only sets the same end marker.
        words.forEach { insert(it) }
    }
    
    /**
     * Finds the next matching word starting from the given index
     * @param str The string to search in
     * @param startIndex The starting position (defaults to 0)
     * @param ignoreCase Whether to perform case-insensitive matching (defaults to false)
     * @return A [Found] result if a word is found, null otherwise
     */
    fun next(str: String, startIndex: Int = 0, ignoreCase: Boolean = false): Found? {
        var i = startIndex
        // Tries every start position in turn and returns the earliest one that matches, not the
        // longest match overall.
        while (i < str.length) {
            val found = find(str, i, ignoreCase)
            if (found != null) {
                return found
            }
            i++
        }
        return null
    }
    
    /**
     * Finds a matching word starting at the specified index.
     * The longest word along the matched path is used.
     * @param str The string to search in
     * @param startIndex The starting position (defaults to 0)
     * @param ignoreCase Whether to perform case-insensitive matching (defaults to false);
     *                   when set, the returned word is taken from the lowercased string
     * @return A [Found] result if a word is found starting at startIndex, null otherwise
     */
    fun find(str: String, startIndex: Int = 0, ignoreCase: Boolean = false): Found? {
        var i = startIndex
        var node = root
        var lastMatchedIndex: Int = -1
        // Lowercasing the whole input first means each character is then tried as lowercase and,
        // failing that, as uppercase, which covers words inserted in either case.
        val searchString = if (ignoreCase) str.lowercase(Locale.getDefault()) else str
        
        // The walk is greedy but remembers the last word end it passed. With "cat" and "catalog"
        // inserted, "catal" walks to the "l" node, which is not a word end, and "cat" is returned.
        while (i < searchString.length) {
            var child = node.children[searchString[i]]
            if (child == null && ignoreCase) {
                child = node.children[searchString[i].uppercaseChar()]
            }
            if (child == null) {
                break
            }
            node = child
            if (node.endOfWord) lastMatchedIndex = i
            i++
        }
        
        // endIndex is exclusive: matching "cats" at index 2 of "a cats" gives Found(2, 6, "cats").
        val endIndex = lastMatchedIndex + 1
        return if (lastMatchedIndex >= 0 || root.endOfWord) {
            Found(startIndex, endIndex, searchString.substring(startIndex, endIndex))
        } else null
    }
}

/*
 * Stand-in for the app's backend (not the real service): a small GraphQL reader and executor for
 * the local server. It parses the documents that the app's Apollo operations send (QUERY_DOCUMENT)
 * and resolves their selections against the server's in-memory objects: an object is a map with a
 * "__typename" (and "__interfaces" for the interfaces and unions it belongs to); a value may be a
 * function of the field's arguments. Fields that an object does not hold come back null.
 */
package localbackend

class GraphQlException(message: String) : RuntimeException(message)

/** A field, fragment spread or inline fragment of a selection set. */
sealed class Selection {
    abstract val directives: List<Directive>
}

class Field(
    val alias: String?,
    val name: String,
    val arguments: Map<String, Any?>,
    override val directives: List<Directive>,
    val selections: List<Selection>?
) : Selection() {
    val responseName: String get() = alias ?: name
}

class FragmentSpread(val name: String, override val directives: List<Directive>) : Selection()

class InlineFragment(
    val typeCondition: String?,
    override val directives: List<Directive>,
    val selections: List<Selection>
) : Selection()

class Directive(val name: String, val arguments: Map<String, Any?>)

/** A variable reference inside an argument value. */
class VariableRef(val name: String)

/** An enum literal inside an argument value: resolved as its name. */
class EnumValue(val name: String)

class Operation(val type: String, val name: String?, val selections: List<Selection>)

class Fragment(val name: String, val typeCondition: String, val selections: List<Selection>)

class Document(val operations: List<Operation>, val fragments: Map<String, Fragment>) {
    /**
     * When no operation has the requested name, or no name is given, the first operation is taken.
     * The GraphQL spec instead rejects a request whose operation name matches nothing, and one
     * that names no operation while the document holds several.
     */
    fun operation(name: String?): Operation =
        operations.firstOrNull { name == null || it.name == name } ?: operations.firstOrNull()
        ?: throw GraphQlException("No operation in the document")
}

/** Reads a GraphQL executable document. */
class GraphQlParser(private val source: String) {
    private var pos = 0
    private var token: String = ""
    private var tokenIsString = false

    fun parse(): Document {
        next()
        val operations = mutableListOf<Operation>()
        val fragments = mutableMapOf<String, Fragment>()
        while (token.isNotEmpty()) {
            when (token) {
                "{" -> operations.add(Operation("query", null, selectionSet()))
                "query", "mutation", "subscription" -> {
                    val type = token
                    next()
                    var name: String? = null
                    if (isName()) { name = token; next() }
                    // The variable definitions are skipped whole, so a default value written there
                    // (such as $x: Int = 5) is never applied, and a variable that the request
                    // leaves out resolves to null. GraphQL applies the declared default in that
                    // case.
                    if (token == "(") skipBalanced("(", ")")
                    directives()
                    operations.add(Operation(type, name, selectionSet()))
                }
                "fragment" -> {
                    next()
                    val name = name()
                    expect("on")
                    val type = name()
                    directives()
                    fragments[name] = Fragment(name, type, selectionSet())
                }
                else -> throw GraphQlException("Unexpected '$token' at $pos")
            }
        }
        return Document(operations, fragments)
    }

    private fun selectionSet(): List<Selection> {
        expect("{")
        val selections = mutableListOf<Selection>()
        while (token != "}") {
            if (token.isEmpty()) throw GraphQlException("Unclosed selection set")
            selections.add(selection())
        }
        next()
        return selections
    }

    private fun selection(): Selection {
        if (token == "...") {
            next()
            if (token == "on") {
                next()
                val type = name()
                return InlineFragment(type, directives(), selectionSet())
            }
            if (token == "{" || token == "@") return InlineFragment(null, directives(), selectionSet())
            val name = name()
            return FragmentSpread(name, directives())
        }
        var alias: String? = null
        var name = name()
        if (token == ":") { next(); alias = name; name = name() }
        val arguments = if (token == "(") arguments() else emptyMap()
        val directives = directives()
        val selections = if (token == "{") selectionSet() else null
        return Field(alias, name, arguments, directives, selections)
    }

    private fun arguments(): Map<String, Any?> {
        expect("(")
        val arguments = LinkedHashMap<String, Any?>()
        while (token != ")") {
            val name = name()
            expect(":")
            arguments[name] = value()
        }
        next()
        return arguments
    }

    private fun directives(): List<Directive> {
        val directives = mutableListOf<Directive>()
        while (token == "@") {
            next()
            val name = name()
            directives.add(Directive(name, if (token == "(") arguments() else emptyMap()))
        }
        return directives
    }

    private fun value(): Any? {
        if (tokenIsString) return token.also { next() }
        return when (token) {
            "$" -> { next(); VariableRef(name()) }
            "[" -> {
                next()
                val list = mutableListOf<Any?>()
                while (token != "]") list.add(value())
                next()
                list
            }
            "{" -> {
                next()
                val map = LinkedHashMap<String, Any?>()
                while (token != "}") {
                    val key = name()
                    expect(":")
                    map[key] = value()
                }
                next()
                map
            }
            "true" -> { next(); true }
            "false" -> { next(); false }
            "null" -> { next(); null }
            else -> {
                val literal = token
                next()
                when {
                    literal.first().isDigit() || literal.first() == '-' ->
                        literal.toLongOrNull() ?: literal.toDouble()
                    else -> EnumValue(literal)
                }
            }
        }
    }

    private fun isName() = !tokenIsString && token.isNotEmpty() && (token[0].isLetter() || token[0] == '_')

    private fun name(): String {
        if (!isName()) throw GraphQlException("Expected a name, got '$token' at $pos")
        return token.also { next() }
    }

    private fun expect(expected: String) {
        if (token != expected || tokenIsString) throw GraphQlException("Expected '$expected', got '$token' at $pos")
        next()
    }

    private fun skipBalanced(open: String, close: String) {
        var depth = 0
        do {
            if (token == open) depth++
            if (token == close) depth--
            next()
        } while (depth > 0 && token.isNotEmpty())
    }

    private fun next() {
        tokenIsString = false
        while (pos < source.length && (source[pos].isWhitespace() || source[pos] == ',' || source[pos] == '#')) {
            if (source[pos] == '#') while (pos < source.length && source[pos] != '\n') pos++ else pos++
        }
        if (pos >= source.length) { token = ""; return }
        val c = source[pos]
        when {
            source.startsWith("...", pos) -> { token = "..."; pos += 3 }
            // Block strings (opened by three quotes) are not read here. Any escape other than
            // backslash-n, backslash-t and backslash-u gives the following character itself, so
            // backslash-r stays the letter r. GraphQL reads block strings and turns backslash-r,
            // backslash-b and backslash-f into control characters.
            c == '"' -> {
                val text = StringBuilder()
                pos++
                while (pos < source.length && source[pos] != '"') {
                    if (source[pos] == '\\' && pos + 1 < source.length) {
                        pos++
                        text.append(
                            when (source[pos]) {
                                'n' -> '\n'
                                't' -> '\t'
                                'u' -> source.substring(pos + 1, pos + 5).toInt(16).toChar().also { pos += 4 }
                                else -> source[pos]
                            }
                        )
                    } else text.append(source[pos])
                    pos++
                }
                pos++
                token = text.toString()
                tokenIsString = true
            }
            c.isLetterOrDigit() || c == '_' || c == '-' -> {
                val start = pos
                pos++
                while (pos < source.length && (source[pos].isLetterOrDigit() || source[pos] == '_' || source[pos] == '.')) pos++
                token = source.substring(start, pos)
            }
            else -> { token = c.toString(); pos++ }
        }
    }
}

/** A field's arguments, with the request's variables put in. */
typealias Resolver = (Map<String, Any?>) -> Any?

/**
 * Executes an operation: [root] resolves the top-level fields by name and arguments; below them,
 * objects are maps (see the top of this file).
 */
class GraphQlExecutor(
    private val document: Document,
    private val variables: Map<String, Any?>
) {
    // An exception thrown while completing any field leaves execute, so no partial data comes
    // back. A GraphQL server would instead null the failing field and report the error in an
    // errors list beside the data it did resolve.
    fun execute(operation: Operation, root: (String, Map<String, Any?>) -> Any?): Map<String, Any?> {
        val data = LinkedHashMap<String, Any?>()
        for (field in collect(operation.selections, null)) {
            data[field.responseName] = complete(field, root(field.name, arguments(field)))
        }
        return data
    }

    private fun arguments(field: Field): Map<String, Any?> =
        field.arguments.mapValues { (_, value) -> resolveValue(value) }

    private fun resolveValue(value: Any?): Any? = when (value) {
        is VariableRef -> variables[value.name]
        is EnumValue -> value.name
        is List<*> -> value.map { resolveValue(it) }
        is Map<*, *> -> value.entries.associate { (k, v) -> k.toString() to resolveValue(v) }
        else -> value
    }

    private fun included(directives: List<Directive>): Boolean = directives.all { directive ->
        when (directive.name) {
            "include" -> resolveValue(directive.arguments["if"]) == true
            "skip" -> resolveValue(directive.arguments["if"]) != true
            else -> true
        }
    }

    private fun typeMatches(condition: String?, obj: Map<*, *>?): Boolean {
        if (condition == null || obj == null) return true
        if (obj["__typename"] == condition) return true
        return (obj["__interfaces"] as? Collection<*>)?.contains(condition) == true
    }

    /** Flattens fragments into the fields that apply to [obj], merging same-named fields. */
    private fun collect(selections: List<Selection>, obj: Map<*, *>?): List<Field> {
        val fields = LinkedHashMap<String, Field>()
        fun visit(list: List<Selection>) {
            for (selection in list) {
                if (!included(selection.directives)) continue
                when (selection) {
                    is Field -> {
                        val earlier = fields[selection.responseName]
                        fields[selection.responseName] =
                            if (earlier?.selections != null && selection.selections != null) {
                                Field(earlier.alias, earlier.name, earlier.arguments, earlier.directives,
                                    earlier.selections + selection.selections)
                            } else earlier ?: selection
                    }
                    is InlineFragment -> if (typeMatches(selection.typeCondition, obj)) visit(selection.selections)
                    is FragmentSpread -> {
                        val fragment = document.fragments[selection.name]
                            ?: throw GraphQlException("Unknown fragment ${selection.name}")
                        if (typeMatches(fragment.typeCondition, obj)) visit(fragment.selections)
                    }
                }
            }
        }
        visit(selections)
        return fields.values.toList()
    }

    private fun complete(field: Field, value: Any?): Any? {
        val resolved = if (value is Function1<*, *>) {
            @Suppress("UNCHECKED_CAST")
            (value as Resolver).invoke(arguments(field))
        } else value
        return when {
            resolved == null -> null
            resolved is List<*> -> resolved.map { complete(field, it) }
            // A map, or a list of maps, returned for a field that has no selection set is passed
            // through whole. GraphQL validation instead requires a selection set on every
            // object-typed field.
            field.selections == null -> if (resolved is Enum<*>) resolved.name else resolved
            resolved is Map<*, *> -> {
                val result = LinkedHashMap<String, Any?>()
                for (child in collect(field.selections, resolved)) {
                    result[child.responseName] = complete(child, resolved[child.name])
                }
                result
            }
            else -> throw GraphQlException("Field ${field.name} selects into a scalar")
        }
    }
}

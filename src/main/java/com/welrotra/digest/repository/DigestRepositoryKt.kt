package com.welrotra.digest.repository

import com.welrotra.networking.digest.model.DigestItem

/** Returns a copy where each item matching [condition] is replaced by the result of [operation]. */
fun List<DigestItem>.mutate(
  condition: (index: Int, digest: DigestItem) -> Boolean,
  operation: (digest: DigestItem) -> DigestItem
): List<DigestItem> = mapIndexed { index, digest ->
  if (condition(index, digest)) operation(digest) else digest
}

/*
 * Converts a Switch object in an Apollo response into SwitchFragment and back. The companion
 * invoke reads five fields in RESPONSE_FIELDS order: a required __typename, a required text
 * object, a required enabled flag and two optional action objects. Each nested object reads its
 * own __typename, then hands the same reader to its Fragments, which pulls a StyledTextFragment or
 * a StandardActionFragment from that object. marshaller writes the same fields in the same order
 * and lets each nested part write itself. WelcomeMessageScreenFragment reuses this type as the
 * fragment behind AutoFillSwitch.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class SwitchFragment(
  val __typename: String = "Switch",
  val text: Text,
  val enabled: Boolean,
  val enableAction: EnableAction?,
  val disableAction: DisableAction?
) {
  /**
   * Index i here must match index i in invoke: 0 is __typename, 1 text, 2 enabled, 3 enableAction
   * and 4 disableAction.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@SwitchFragment.__typename)
    writer.writeObject(RESPONSE_FIELDS[1], this@SwitchFragment.text.marshaller())
    writer.writeBoolean(RESPONSE_FIELDS[2], this@SwitchFragment.enabled)
    // A null enableAction passes null to writeObject through ?., so an absent action is written as
    // null instead of failing.
    writer.writeObject(RESPONSE_FIELDS[3], this@SwitchFragment.enableAction?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[4], this@SwitchFragment.disableAction?.marshaller())
  }

  /**
   * Text, EnableAction and DisableAction each pair a __typename with a Fragments holder, so a
   * nested object's own typename and its spread fragment come from one response object.
   */
  data class Text(
    val __typename: String = "StyledText",
    val fragments: Fragments
  ) {
    /**
     * RESPONSE_FIELDS here resolves to Text's own one-entry array, not the outer five-entry one,
     * because the nearer companion wins name lookup.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Text.__typename)
      // The fragment's fields are merged into the current writer after __typename, not written
      // under a new key.
      this@Text.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val styledTextFragment: StyledTextFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.styledTextFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // With !!, a null StyledTextFragment from readFragment throws NullPointerException, so a
          // Text never holds a missing fragment.
          val styledTextFragment = reader.readFragment<StyledTextFragment>(RESPONSE_FIELDS[0]) { reader ->
              StyledTextFragment.invoke(reader)
          }!!
          return Fragments(styledTextFragment = styledTextFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Text {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Text(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Text> = ResponseFieldMapper.invoke {
          Text.invoke(it) }
    }
  }

  /**
   * EnableAction and DisableAction have the same shape and both wrap StandardActionFragment.
   * Because they are separate types, a value of one can't be passed where the other is expected.
   */
  data class EnableAction(
    val __typename: String = "StandardAction",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@EnableAction.__typename)
      this@EnableAction.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val standardActionFragment: StandardActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.standardActionFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val standardActionFragment = reader.readFragment<StandardActionFragment>(RESPONSE_FIELDS[0]) { reader ->
              StandardActionFragment.invoke(reader)
          }!!
          return Fragments(standardActionFragment = standardActionFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): EnableAction {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return EnableAction(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<EnableAction> = ResponseFieldMapper.invoke {
          EnableAction.invoke(it) }
    }
  }

  /**
   * This class has the same structure as EnableAction but its own RESPONSE_FIELDS and Fragments,
   * so an edit to one is not picked up by the other.
   */
  data class DisableAction(
    val __typename: String = "StandardAction",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@DisableAction.__typename)
      this@DisableAction.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val standardActionFragment: StandardActionFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this@Fragments.standardActionFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          val standardActionFragment = reader.readFragment<StandardActionFragment>(RESPONSE_FIELDS[0]) { reader ->
              StandardActionFragment.invoke(reader)
          }!!
          return Fragments(standardActionFragment = standardActionFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke {
            Fragments.invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): DisableAction {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return DisableAction(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<DisableAction> = ResponseFieldMapper.invoke {
          DisableAction.invoke(it) }
    }
  }

  companion object {
    /**
     * The fourth argument is the optional flag. text and enabled are false (required) and both
     * actions are true, matching where invoke uses !!.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("text", "text", null, false, null),
        ResponseField.forBoolean("enabled", "enabled", null, false, null),
        ResponseField.forObject("enableAction", "enableAction", null, true, null),
        ResponseField.forObject("disableAction", "disableAction", null, true, null)
    )

    /**
     * This is the GraphQL text of this fragment. It spreads StyledTextFragment and
     * StandardActionFragment by name only, and their definitions are not part of this string.
     */
    val FRAGMENT_DEFINITION: String = """
    |fragment SwitchFragment on Switch {
    |  __typename
    |  text {
    |    __typename
    |    ...StyledTextFragment
    |  }
    |  enabled
    |  enableAction {
    |    __typename
    |    ...StandardActionFragment
    |  }
    |  disableAction {
    |    __typename
    |    ...StandardActionFragment
    |  }
    |}
    """.trimMargin()

    /**
     * Reads must follow the RESPONSE_FIELDS indices. Any required value the response lacks makes a
     * !! throw NullPointerException, so no partial SwitchFragment is returned.
     */
    operator fun invoke(reader: ResponseReader): SwitchFragment {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val text = reader.readObject<Text>(RESPONSE_FIELDS[1]) { reader ->
                Text.invoke(reader) }!!
      // readBoolean gives Boolean?, and !! turns a missing enabled into an exception rather than
      // defaulting it to false.
      val enabled = reader.readBoolean(RESPONSE_FIELDS[2])!!
      // There is no !! here: a null or absent enableAction yields null, which the nullable
      // property and marshaller both accept.
      val enableAction = reader.readObject<EnableAction>(RESPONSE_FIELDS[3]) { reader ->
                EnableAction.invoke(reader) }
      val disableAction = reader.readObject<DisableAction>(RESPONSE_FIELDS[4]) { reader ->
                DisableAction.invoke(reader) }
      return SwitchFragment(
        __typename = __typename,
        text = text,
        enabled = enabled,
        enableAction = enableAction,
        disableAction = disableAction
      )
    }

    /**
     * Each call returns a new ResponseFieldMapper that delegates to invoke, for callers that take
     * a mapper rather than the operator function.
     */
    fun Mapper(): ResponseFieldMapper<SwitchFragment> = ResponseFieldMapper.invoke {
        SwitchFragment.invoke(it) }
  }
}

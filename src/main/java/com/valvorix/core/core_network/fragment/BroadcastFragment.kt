/*
 * Holds a broadcast fragment's data: a cursor, a list of messages and a list of updates. Each
 * update names a message ID and an update type, and may carry the changed message.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.BroadcastMessageUpdateType

public data class BroadcastFragment(
  public val cursor: String,
  public val messages: List<Message>,
  public val updates: List<BroadcastUpdate>
) : Fragment.Data {
  public data class Message(
    public val __typename: String,
    public val broadcastMessageFragment: BroadcastMessageFragment
  )

  public data class MessageEntry(
    public val __typename: String,
    public val broadcastMessageFragment: BroadcastMessageFragment
  ) {
    /**
     * The text printed is "Message1(", not the MessageEntry class name, so log output does not
     * match the class.
     */
    override fun toString(): String =
        "Message1(__typename=" + __typename + ", broadcastMessageFragment=" + broadcastMessageFragment + ")"
  }

  public data class BroadcastUpdate(
    public val message: MessageEntry?,
    public val messageID: String,
    public val type: BroadcastMessageUpdateType
  ) {
    /**
     * Prints as "Update(" rather than under the class name BroadcastUpdate.
     */
    override fun toString(): String =
        "Update(message=" + message + ", messageID=" + messageID + ", type=" + type + ")"
  }
}

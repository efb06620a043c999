/*
 * Text-change callback that enables the send button only while the comment field holds at least
 * one character.
 */
package etalon.sports.ru.blogs

import databinding.BlogPostBinding

internal class TextChangedListener(private val binding: BlogPostBinding) : (CharSequence?, Int, Int, Int) -> Unit {

    override fun invoke(text: CharSequence?, start: Int, before: Int, count: Int) {
        // The callback's arguments are ignored and the field's current length is read directly.
        binding.sendButton.isEnabled = binding.commentText.length() > 0
    }
}

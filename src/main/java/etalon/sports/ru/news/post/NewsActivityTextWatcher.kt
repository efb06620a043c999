package etalon.sports.ru.news.post

import hl.NewsActivityBinding

/**
 * Text-change callback that enables the send button only while the comment input is non-empty.
 */
internal class NewsActivityTextWatcher(
    private val binding: NewsActivityBinding
) : (CharSequence?, Int, Int, Int) -> Unit {

    override fun invoke(text: CharSequence?, start: Int, before: Int, count: Int) {
        // The callback ignores its arguments and reads the input length directly, so zero
        // characters disable the button.
        binding.sendButton.isEnabled = binding.commentInput.length() > 0
    }
}

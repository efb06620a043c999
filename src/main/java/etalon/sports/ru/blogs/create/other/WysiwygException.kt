/*
 * Wraps a WysiwygError as an Exception, using the error's string form as the message.
 */
package etalon.sports.ru.blogs.create.other

import wysiwyg.WysiwygError

class WysiwygException(val error: WysiwygError) : Exception(error.toString())

/*
 * Abstract holder of a single static method whose body is empty.
 */
package com.valvorix.common.common_utils.language;

public abstract class LanguageUtils {
    public static void noOp() {
    }
}

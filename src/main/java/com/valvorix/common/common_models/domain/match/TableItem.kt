/*
 * Row roles for a table layout: header, items and footer, or SINGLE.
 */
package com.valvorix.common.common_models.domain.match

enum class TableItem {
    HEADER,
    ITEM,
    FOOTER,
    SINGLE
}

package com.valvorix.core.core_network.type

/**
 * Extra input of the match center page, which carries no fields; EmptyInputAdapter never writes it.
 */
class PlaceholderInput

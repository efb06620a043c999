// Bridge, not library code: the name a shrinker gave AdapterDelegate (adapterdelegates4 4.3.2),
// as the app's delegates import it, handed on to the served class.
package com.hannesdorfmann.adapterdelegates4

typealias c<T> = AdapterDelegate<T>

/*
 * Maps the names the delegates use onto existing binding classes through typealiases, which create
 * no new types, so each alias shares its target's inflate, bind and fields exactly.
 */
package com.valvorix.common.common_delegates.databinding

/*
 * Bindings the delegates name differently from the layout they inflate: each delegate's binder
 * casts the holder's binding to the class on the right, so the two names are one layout.
 */

typealias CMRItemCommentBinding = ConstraintGroupsBinding
typealias CMRItemResponseBinding = ProfileHeaderBinding
typealias CMRItemResponsesPaginationBinding = SingleLabelFrameBinding
typealias LoadMoreErrorBinding = FabFrameBinding
typealias ShareButtonBinding = ImageFrameBinding
typealias MatchShortTeaserItemBinding = ProfileCardBinding

/*
 * Passes a reaction on an item to the activity's reactions component unchanged: the action type,
 * object type, object id, user reaction and index.
 */
package etalon.sports.ru.tags

import etalon.sports.ru.ObjectType
import kotlin.jvm.internal.Lambda
import reactions.TypeAction
import reactions.UserReaction

/**
 * Arity 5 on Lambda matches Function5, so an instance fits wherever a five-argument callback is
 * expected.
 */
internal class ReactionHandler(
    private val activity: TagActivity
) : Lambda<Unit>(5),
    Function5<TypeAction, ObjectType, String, UserReaction, Int, Unit> {

    fun reactToItem(
        typeAction: TypeAction,
        type: ObjectType,
        objectId: String,
        userReaction: UserReaction,
        index: Int,
    ) {
        activity.reactionsOf().react(typeAction, type, objectId, userReaction, index)
    }

    override fun invoke(
        typeAction: TypeAction,
        type: ObjectType,
        objectId: String,
        userReaction: UserReaction,
        index: Int,
    ) {
        reactToItem(typeAction, type, objectId, userReaction, index)
    }
}

/*
 * Adds a parent and item id pair to a database model. Two relations are equal only when the base
 * equality holds and both ids match.
 */
package com.elvotia.air.database.room.testdatabase

abstract class RelationModel(var parentId: Long, var itemId: Long): DatabaseModel() {
    override fun equals(other: Any?): Boolean = super.equals(other) && (other as? RelationModel)?.let { otherRelation ->
        (otherRelation.parentId == parentId) && (otherRelation.itemId == itemId)
    } ?: false

    override fun hashCode(): Int {
        // Equal relations must already be equal under super.equals, so scaling the base hash keeps
        // equal objects with equal hashes.
        return super.hashCode() * 31
    }

    override fun toString(): String {
        return "${javaClass.simpleName}(id=$dbId, parentId=$parentId, itemId=$itemId)"
    }
}

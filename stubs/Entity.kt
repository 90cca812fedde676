// Stand-in for the Bukkit API.
package org.bukkit.entity

import org.bukkit.util.BoundingBox

class Entity(val type: EntityType, val boundingBox: BoundingBox)

enum class EntityType { BOAT, CHEST_BOAT, SHULKER, PIG }

// Stand-in for the Bukkit API.
package org.bukkit.block

import org.bukkit.Material
import org.bukkit.util.BoundingBox

class Block(val type: Material) {
    val collisionShape get() = BoundingBox(0.0, 0.0, 0.0, 1.0, type.height, 1.0)
}

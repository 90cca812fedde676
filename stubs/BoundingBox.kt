// Stand-in for the Bukkit API.
package org.bukkit.util

class BoundingBox(val minX: Double, val minY: Double, val minZ: Double, val maxX: Double, val maxY: Double, val maxZ: Double) : Cloneable {
    public override fun clone() = super.clone() as BoundingBox

    /**
     * Returns a new box, unlike Bukkit, which shifts this box in place.
     */
    fun shift(x: Double, y: Double, z: Double) = BoundingBox(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z)

    fun overlaps(other: BoundingBox) = minX < other.maxX && other.minX < maxX && minY < other.maxY && other.minY < maxY && minZ < other.maxZ && other.minZ < maxZ
}

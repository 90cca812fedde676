// Stand-in for the Bukkit API and the server that loads the plug-in.
package org.bukkit

import java.util.Properties
import kotlin.math.floor
import org.bukkit.block.Block
import org.bukkit.entity.Entity
import org.bukkit.entity.EntityType
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.player.PlayerRespawnEvent
import org.bukkit.plugin.java.JavaPlugin
import org.bukkit.util.BoundingBox

class Location(val world: World, val x: Double, val y: Double, val z: Double, val yaw: Float = 0f, val pitch: Float = 0f) {
    val blockX get() = floor(x).toInt()
    val blockZ get() = floor(z).toInt()
}

class World {
    val blocks = HashMap<List<Int>, Material>()
    val entities = ArrayList<Entity>()

    fun getBlockAt(x: Int, y: Int, z: Int) = Block(blocks[listOf(x, y, z)] ?: Material.AIR)

    fun getNearbyEntities(box: BoundingBox) = entities.filter { it.boundingBox.overlaps(box) }
}

enum class Material(val height: Double) {
    AIR(0.0), STONE(1.0), STONE_SLAB(0.5);

    fun isSolid() = height > 0
}

object Server {
    val pluginManager = PluginManager()
}

class PluginManager {
    private val listeners = ArrayList<Listener>()

    fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)

    fun callEvent(event: Any) {
        for (listener in listeners) {
            listener.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) }.forEach { it.invoke(listener, event) }
        }
    }
}

val plugin = Properties().run {
    // Reads plugin.yml as flat key: value properties, rather than parsing it as YAML like Bukkit.
    load(JavaPlugin::class.java.getResourceAsStream("/plugin.yml"))
    Class.forName(getProperty("main")).getDeclaredConstructor().newInstance() as JavaPlugin
}.apply { onEnable() }

fun respawn(vararg args: String): Location {
    val world = World()
    val (x, y, z) = args.take(3).map { it.toDouble() }
    val location = Location(world, x, y, z)
    for (item in args.drop(3)) {
        val (name, bottom) = item.split("@")
        val material = Material.values().find { it.name == name }
        if (material != null) {
            world.blocks[listOf(location.blockX, bottom.toInt(), location.blockZ)] = material
        } else {
            world.entities += Entity(EntityType.valueOf(name), BoundingBox(x - 0.5, bottom.toDouble(), z - 0.5, x + 0.5, bottom.toDouble() + 1, z + 0.5))
        }
    }
    val event = PlayerRespawnEvent(location)
    plugin.server.pluginManager.callEvent(event)
    return event.respawnLocation
}

fun main(args: Array<String>) = println("respawned at y ${respawn(*args).y}")

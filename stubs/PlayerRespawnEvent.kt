// Stand-in for the Bukkit API; it has no players.
package org.bukkit.event.player

import org.bukkit.Location

class PlayerRespawnEvent(var respawnLocation: Location) {
    val player: Any? = null
}

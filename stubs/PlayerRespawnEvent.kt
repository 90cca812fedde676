// Stand-in for the Bukkit API.
package org.bukkit.event.player

import org.bukkit.Location

class PlayerRespawnEvent(var respawnLocation: Location)

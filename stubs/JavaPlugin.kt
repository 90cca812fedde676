// Stand-in for the Bukkit API.
package org.bukkit.plugin.java

import org.bukkit.Server

abstract class JavaPlugin {
    val server = Server

    abstract fun onEnable()
}

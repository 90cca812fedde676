// Stand-in for the Bukkit API.
package org.bukkit.event

interface Listener

annotation class EventHandler

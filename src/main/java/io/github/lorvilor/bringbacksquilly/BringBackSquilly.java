/*
 * Registers a single SquillyHandler listener with the server when the plugin is enabled.
 */
package io.github.lorvilor.bringbacksquilly;

import org.bukkit.plugin.java.JavaPlugin;

public class BringBackSquilly extends JavaPlugin {

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new SquillyHandler(), this);
    }

}

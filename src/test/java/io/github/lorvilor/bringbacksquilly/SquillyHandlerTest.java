/*
 * Checks, through the stub server's respawn helper, the height that the loaded plug-in's event
 * handlers give a respawn location set among the listed blocks and entities.
 */
package io.github.lorvilor.bringbacksquilly;

import static org.bukkit.ServerKt.respawn;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SquillyHandlerTest {

    @Test
    public void respawnRisesClearOfSolidBlocksAndBoats() {
        assertEquals(64.5, respawn("12.7", "64.5", "5.5", "STONE_SLAB@64", "PIG@65").getY(), 0);
        assertEquals(67.5, respawn("12.7", "64.5", "5.5", "STONE@66").getY(), 0);
        assertEquals(68, respawn("12.7", "64", "5.5", "STONE@64", "BOAT@65", "STONE_SLAB@67").getY(), 0);
    }

}

/*
 * Lifts each respawn point straight up, one block at a time, until a player-sized box there clears
 * the solid blocks in its column and any boat, chest boat or shulker. Each candidate height tests
 * the box against the collision shapes of four stacked blocks, then against nearby entities, and
 * the first height passing both becomes the respawn location.
 */
package io.github.lorvilor.bringbacksquilly;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.util.BoundingBox;

public class SquillyHandler implements Listener {

    @EventHandler
    public void onRespawn(PlayerRespawnEvent ev) {
        Location loc = ev.getRespawnLocation();

        // Negated block origins move the world-space box into block-local space, where collision
        // shapes are measured.
        double xShift = -Math.floor(loc.getX());
        double zShift = -Math.floor(loc.getZ());
        double y;
        // move upward until the player's box is free of solid blocks and of boats/shulkers
        searchLoop:
        for (y = loc.getY(); y <= 1024; ++y) {
            BoundingBox bb = new BoundingBox(loc.getX() - 0.3, y, loc.getZ() - 0.3, loc.getX() + 0.3, y + 1.8, loc.getZ() + 0.3);
            // Example: y = 64.5 gives yi = 64, so blocks 63, 64, 65 and floor(66.3) = 66 are
            // tested.
            int yi = (int) Math.floor(y);
            Block under1 = loc.getWorld().getBlockAt(loc.getBlockX(), yi - 1, loc.getBlockZ());
            Block under0 = loc.getWorld().getBlockAt(loc.getBlockX(), yi, loc.getBlockZ());
            Block head0 = loc.getWorld().getBlockAt(loc.getBlockX(), yi + 1, loc.getBlockZ());
            Block head1 = loc.getWorld().getBlockAt(loc.getBlockX(), (int) Math.floor(y + 1.8), loc.getBlockZ());
            // Each Y shift is minus that block's own Y; under1 only overlaps when its shape rises
            // above one block.
            if (under1.getType().isSolid() && under1.getCollisionShape().overlaps(bb.clone().shift(xShift, -yi + 1, zShift))) {
                continue;
            } else if (under0.getType().isSolid() && under0.getCollisionShape().overlaps(bb.clone().shift(xShift, -yi, zShift))) {
                continue;
            } else if (head0.getType().isSolid() && head0.getCollisionShape().overlaps(bb.clone().shift(xShift, -yi - 1, zShift))) {
                continue;
            } else if (head1.getType().isSolid() && head1.getCollisionShape().overlaps(bb.clone().shift(xShift, -(int) Math.floor(y + 1.8), zShift))) {
                continue;
            }
            // Entities of any other type never reject a height.
            for (Entity e : loc.getWorld().getNearbyEntities(bb)) {
                if (e.getType() == EntityType.BOAT || e.getType() == EntityType.CHEST_BOAT || e.getType() == EntityType.SHULKER) {
                    continue searchLoop;
                }
            }
            break searchLoop;
        }

        // If no height up to 1024 passes, y holds the first value above 1024 and is used anyway.
        ev.setRespawnLocation(new Location(loc.getWorld(), loc.getX(), y, loc.getZ(), loc.getYaw(), loc.getPitch()));
    }

}

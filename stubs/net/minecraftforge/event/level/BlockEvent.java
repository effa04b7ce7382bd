// Stand-in for Forge's block events; no part of the mod.
package net.minecraftforge.event.level;

import net.minecraft.world.entity.player.Player;

public class BlockEvent {
    public static class BreakEvent {
        private final Player player;
        private int expToDrop;

        /**
         * Given here; Forge's constructor computes it from the broken block.
         */
        public BreakEvent(Player player, int expToDrop) {
            this.player = player;
            this.expToDrop = expToDrop;
        }

        public Player getPlayer() {
            return player;
        }

        public int getExpToDrop() {
            return expToDrop;
        }

        public void setExpToDrop(int expToDrop) {
            this.expToDrop = expToDrop;
        }
    }
}

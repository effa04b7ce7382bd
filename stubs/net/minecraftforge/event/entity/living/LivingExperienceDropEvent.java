// Stand-in for Forge's mob experience drop event; no part of the mod.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.player.Player;

/**
 * Not cancelable and without the dying entity here, unlike Forge's event.
 */
public class LivingExperienceDropEvent {
    private final Player attackingPlayer;
    private final int originalExperience;
    private int droppedExperience;

    public LivingExperienceDropEvent(Player attackingPlayer, int originalExperience) {
        this.attackingPlayer = attackingPlayer;
        this.originalExperience = originalExperience;
        this.droppedExperience = originalExperience;
    }

    public Player getAttackingPlayer() {
        return attackingPlayer;
    }

    public int getOriginalExperience() {
        return originalExperience;
    }

    public int getDroppedExperience() {
        return droppedExperience;
    }

    public void setDroppedExperience(int droppedExperience) {
        this.droppedExperience = droppedExperience;
    }
}

/*
 * Defines the duck mob, which adds a single item-search goal at priority 1 and offers three small
 * queries: on the stack it holds, on whether it rides something, and on the priority of a given
 * stack.
 */
package net.meltator.duckies.common.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Duck extends PathfinderMob {

    public Duck(EntityType<? extends Duck> type, Level level) {
        super(type, level);
        // Lets the game's item pickup hand it loose items.
        this.m_21553_(true);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new DuckSearchForItemsGoal(this));
    }

    public boolean isHoldingConsumable() {
        return this.m_21205_().m_41614_();
    }

    public boolean canMove() {
        return !this.m_20159_();
    }

    // Food first.
    public int getPickupPriority(ItemStack stack) {
        return stack.m_41614_() ? 1 : 0;
    }
}

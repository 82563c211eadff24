/*
 * Steers a Duck toward loose item entities nearby. m_8036_ and m_8045_ share the same refusals:
 * holding a consumable, either of two non-null references on the duck, or being unable to move.
 * m_8056_ and m_8037_ send navigation to the first entry from findNearbyItems, which rescans the
 * world on every call.
 */
package net.meltator.duckies.common.entity;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.phys.AABB;

public class DuckSearchForItemsGoal extends Goal {
    private static final Predicate<ItemEntity> ALLOWED_ITEMS = itemEntity -> !itemEntity.m_32063_()
            && itemEntity.m_6084_();

    private final Duck duck;

    public DuckSearchForItemsGoal(Duck duck) {
        this.duck = duck;
        m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (duck.isHoldingConsumable()) {
            return false;
        }
        if (duck.m_5448_() != null || duck.m_21188_() != null) {
            return false;
        }
        if (!duck.canMove()) {
            return false;
        }
        // Only m_8036_ adds this random gate: it passes when the roll is 0, and any other roll
        // skips the item scan.
        if (duck.m_217043_().m_188503_(m_186073_(10)) != 0) {
            return false;
        }
        return !findNearbyItems().isEmpty();
    }

    @Override
    public boolean m_8045_() {
        if (duck.isHoldingConsumable()) {
            return false;
        }
        if (duck.m_5448_() != null || duck.m_21188_() != null) {
            return false;
        }
        if (!duck.canMove()) {
            return false;
        }
        // With no random gate here, the goal keeps running while any matching item remains.
        return !findNearbyItems().isEmpty();
    }

    @Override
    public void m_8056_() {
        List<ItemEntity> items = findNearbyItems();
        if (!items.isEmpty()) {
            duck.m_21573_().m_5624_(items.get(0), 1.2);
        }
    }

    @Override
    public void m_8037_() {
        // While the duck holds a consumable, its current path stays as it is.
        if (duck.isHoldingConsumable()) {
            return;
        }

        List<ItemEntity> items = findNearbyItems();
        if (!items.isEmpty()) {
            // The list is rebuilt on each call, so the target can switch to a higher-priority
            // item.
            duck.m_21573_().m_5624_(items.get(0), 1.2);
        }
    }

    // Highest pickup priority first, then nearest.
    private List<ItemEntity> findNearbyItems() {
        AABB searchArea = duck.m_20191_().m_82377_(8, 8, 8);
        // A priority of 5 sorts before 2, and equal priorities put the smaller m_20280_ value
        // first.
        return duck.m_9236_().m_6443_(ItemEntity.class, searchArea, ALLOWED_ITEMS).stream()
                .filter(itemEntity -> duck.m_7252_(itemEntity.m_32055_()))
                .sorted(Comparator.<ItemEntity>comparingInt(itemEntity -> duck.getPickupPriority(itemEntity.m_32055_()))
                        .reversed()
                        .thenComparingDouble(itemEntity -> itemEntity.m_20280_(duck)))
                .toList();
    }
}

package net.minecraft.world.entity
// Minecraft stand-in

import net.minecraft.world.InteractionHand
import net.minecraft.world.entity.ai.attributes.*
import net.minecraft.world.item.ItemStack
import net.minecraft.world.level.Level

abstract class Entity(val w: Float, val h: Float, val l: Level) {
  private var x = 0.0
  private var y = 0.0
  private var z = 0.0
  var vehicle: Entity? = null
  fun m_9236_() = l
  fun m_6034_(a: Double, b: Double, c: Double) { x = a; y = b; z = c }
  fun m_20191_() = net.minecraft.world.phys.AABB(x - w / 2, y, z - w / 2, x + w / 2, y + h, z + w / 2)
  fun m_20280_(e: Entity) = (x - e.x) * (x - e.x) + (y - e.y) * (y - e.y) + (z - e.z) * (z - e.z)
  fun m_6084_() = true
  fun m_20159_() = vehicle != null
}

abstract class LivingEntity(w: Float, h: Float, l: Level) : Entity(w, h, l) {
  private var hand = ItemStack.EMPTY
  private val random = net.minecraft.util.RandomSource.m_216327_()
  var lastHurtByMob: LivingEntity? = null
  /**
   * The hand argument is ignored here: one stack serves every hand, unlike Minecraft, which keeps
   * the main hand and off hand apart.
   */
  fun m_21120_(i: InteractionHand) = hand
  fun m_21205_() = hand
  fun m_21008_(i: InteractionHand, s: ItemStack) { hand = s }
  fun m_217043_() = random
  fun m_21188_() = lastHurtByMob
}

abstract class Mob(t: EntityType<out Mob>, l: Level) : LivingEntity(t.w, t.h, l) {
  @JvmField val f_21345_ = net.minecraft.world.entity.ai.goal.GoalSelector()
  private val navigation = net.minecraft.world.entity.ai.navigation.PathNavigation()
  var target: LivingEntity? = null
  init {
    checkNotNull(DefaultAttributes.suppliers[t]) { "no attributes for $t" }
    m_8099_()
  }
  protected open fun m_8099_() {}
  fun m_21573_() = navigation
  fun m_5448_() = target
  open fun m_7252_(s: ItemStack) = true
  fun m_21553_(b: Boolean) {}
  companion object { @JvmStatic fun m_21552_() = AttributeSupplier.Builder() }
}

abstract class PathfinderMob(t: EntityType<out PathfinderMob>, l: Level) : Mob(t, l)

enum class MobCategory { CREATURE }

class EntityType<T : Entity>(val f: EntityFactory<T>, val w: Float, val h: Float) {
  fun m_20615_(l: Level): T? = f.create(this, l)
  fun interface EntityFactory<T : Entity> { fun create(t: EntityType<T>, l: Level): T }
  class Builder<T : Entity>(val f: EntityFactory<T>, var w: Float = 1f, var h: Float = 1f) {
    fun m_20699_(a: Float, b: Float) = apply { w = a; h = b }
    fun m_20712_(id: String) = EntityType(f, w, h)
    /**
     * The category is dropped here; Minecraft's builder keeps it on the type.
     */
    companion object { @JvmStatic fun <T : Entity> m_20704_(f: EntityFactory<T>, c: MobCategory) = Builder(f) }
  }
}

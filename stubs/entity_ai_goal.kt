package net.minecraft.world.entity.ai.goal
// Minecraft stand-in


abstract class Goal {
  enum class Flag { MOVE }
  fun m_7021_(f: java.util.EnumSet<Flag>) {}
  abstract fun m_8036_(): Boolean
  open fun m_8045_() = m_8036_()
  open fun m_8056_() {}
  open fun m_8037_() {}
  companion object { @JvmStatic fun m_186073_(t: Int) = (t + 1) / 2 }
}

class GoalSelector {
  private val goals = ArrayList<Goal>()
  private val running = HashSet<Goal>()
  /**
   * Priority is ignored here, unlike in Minecraft's goal selector.
   */
  fun m_25352_(priority: Int, g: Goal) { goals += g }
  fun m_25373_() = goals.forEach {
    when {
      it !in running -> if (it.m_8036_()) { running += it; it.m_8056_() }
      it.m_8045_() -> it.m_8037_()
      else -> running -= it
    }
  }
}

package net.minecraftforge.eventbus.api
// Forge stand-in

import java.util.function.Consumer

open class Event

enum class EventPriority { NORMAL }

class IEventBus {
  private val listeners = ArrayList<Pair<Class<*>, Consumer<Event>>>()
  /**
   * Priority and the canceled flag are ignored here, unlike Forge.
   */
  fun <T : Event> addListener(p: EventPriority, receiveCanceled: Boolean, type: Class<T>, l: Consumer<T>) {
    listeners += type to Consumer { l.accept(type.cast(it)) }
  }
  fun post(e: Event) = listeners.filter { it.first.isInstance(e) }.forEach { it.second.accept(e) }
}

// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;

import net.minecraft.world.item.*;
import net.neoforged.bus.api.Event;

public final class BuildCreativeModeTabContentsEvent extends Event {
	private final CreativeModeTab tab;

	public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) { this.tab = tab; }

	public CreativeModeTab getTab() { return tab; }
	/**
	 * Keeps duplicates; NeoForge rejects repeated items.
	 */
	public void accept(Item item) { tab.items.add(item); }
}

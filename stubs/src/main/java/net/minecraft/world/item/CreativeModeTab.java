// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.network.chat.Component;

public final class CreativeModeTab {
	public Component title;
	public final List<Item> items = new ArrayList<>();

	public static CreativeModeTab builder() { return new CreativeModeTab(); }

	public CreativeModeTab title(Component title) {
		this.title = title;
		return this;
	}

	/**
	 * Returns itself, while Minecraft's Builder creates a new tab.
	 */
	public CreativeModeTab build() { return this; }
}

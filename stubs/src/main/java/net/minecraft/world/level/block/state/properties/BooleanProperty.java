// Stand-in for Minecraft's BooleanProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public record BooleanProperty(String name, List<Boolean> values) implements Property<Boolean> {
	public static BooleanProperty create(String name) { return new BooleanProperty(name, List.of(true, false)); }
}

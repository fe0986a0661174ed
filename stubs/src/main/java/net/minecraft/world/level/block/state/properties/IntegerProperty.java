// Stand-in for Minecraft's IntegerProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public record IntegerProperty(String name, List<Integer> values) implements Property<Integer> {
	/**
	 * Skips Minecraft's min/max validation, which throws.
	 */
	public static IntegerProperty create(String name, int min, int max) { return new IntegerProperty(name, java.util.stream.IntStream.rangeClosed(min, max).boxed().toList()); }
}

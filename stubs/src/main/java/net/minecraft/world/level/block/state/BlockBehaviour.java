// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	public static final class Properties {
		public static Properties of() { return new Properties(); }
		/**
		 * Setters here ignore arguments Minecraft applies.
		 */
		public Properties strength(float strength) { return this; }
		public Properties sound(net.minecraft.world.level.block.SoundType sound) { return this; }
		public Properties noOcclusion() { return this; }
	}
}

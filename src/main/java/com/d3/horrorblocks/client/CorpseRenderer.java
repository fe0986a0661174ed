/*
 * Draws each corpse block entity by choosing a mesh and an atlas sprite from the block type,
 * moving and turning the pose to the block's facing, then emitting every quad of the mesh. Meshes
 * are parsed from OBJ text in the mod's resources once, during static initialisation, into shared
 * position, uv and normal tables plus quad faces that index into them. Vlad swaps texture and
 * hides his cube group when the block entity reports a knife, and any block entity reporting a
 * knife also gets the separate knife mesh drawn in the same pose. Michael's mesh is picked from
 * his hanging variant.
 */
package com.d3.horrorblocks.client;

import com.d3.horrorblocks.blockentity.CorpseBlockEntity;
import com.d3.horrorblocks.hanging.HangingChain;
import com.d3.horrorblocks.hanging.HangingChainRender;
import com.d3.horrorblocks.registry.ModBlocks;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Renders the corpse blocks from OBJ models loaded from the mod's resources.
 */
public final class CorpseRenderer implements BlockEntityRenderer<CorpseBlockEntity> {

	private static final ResourceLocation JOHN_TEXTURE = ResourceLocation.fromNamespaceAndPath("after_the_end_decorations", "block/john_corpse");
	private static final ResourceLocation RICHARD_TEXTURE = ResourceLocation.fromNamespaceAndPath("after_the_end_decorations", "block/richard_corpse");
	private static final ResourceLocation DAVID_TEXTURE = ResourceLocation.fromNamespaceAndPath("after_the_end_decorations", "block/david_corpse");
	private static final ResourceLocation MICHAEL_TEXTURE = ResourceLocation.fromNamespaceAndPath("after_the_end_decorations", "block/michael_corpse");
	private static final ResourceLocation VLAD_TEXTURE = ResourceLocation.fromNamespaceAndPath("after_the_end_decorations", "block/vlad_corpse");
	private static final ResourceLocation VLAD_WITH_KNIFE_TEXTURE = ResourceLocation.fromNamespaceAndPath("after_the_end_decorations", "block/vlad_corpse_with_knife");

	/**
	 * Loaded during static initialisation through the client resource manager, so resources must
	 * be available when the class is first used; a missing or unreadable file throws
	 * IllegalStateException, which then surfaces as an initialiser error.
	 */
	private static final Mesh JOHN_MESH = loadMesh("after_the_end_decorations:models/block/john_corpse.obj");
	private static final Mesh RICHARD_MESH = loadMesh("after_the_end_decorations:models/block/richard_corpse.obj");
	private static final Mesh DAVID_MESH = loadMesh("after_the_end_decorations:models/block/david_corpse.obj");
	private static final Mesh MICHAEL_MESH = loadMesh("after_the_end_decorations:models/block/michael_corpse.obj");
	private static final Mesh VLAD_MESH = loadMesh("after_the_end_decorations:models/block/vlad_corpse.obj");

	public CorpseRenderer(BlockEntityRendererProvider.Context context) {
	}

	@Override
	public boolean shouldRenderOffScreen(CorpseBlockEntity blockEntity) {
		// Keeps the model drawn even when the block's own position is outside the view, instead of
		// being culled by it.
		return true;
	}

	@Override
	public void render(
			CorpseBlockEntity blockEntity,
			float partialTick,
			PoseStack poseStack,
			MultiBufferSource bufferSource,
			int packedLight,
			int packedOverlay
	) {
		// Nothing is drawn until the block entity is attached to a level.
		if (blockEntity.getLevel() == null) {
			return;
		}

		BlockState state = blockEntity.getBlockState();
		boolean vladCorpse = state.is(ModBlocks.VLAD_CORPSE.get());
		// The knife changes Vlad's texture and hidden group only; the separate knife draw further
		// down checks hasKnife by itself.
		boolean vladHasKnife = vladCorpse && blockEntity.hasKnife();
		Mesh mesh;
		ResourceLocation textureLocation;
		if (state.is(ModBlocks.JOHN_CORPSE.get())) {
			mesh = JOHN_MESH;
			textureLocation = JOHN_TEXTURE;
		} else if (state.is(ModBlocks.RICHARD_CORPSE.get())) {
			mesh = RICHARD_MESH;
			textureLocation = RICHARD_TEXTURE;
		} else if (state.is(ModBlocks.DAVID_CORPSE.get())) {
			mesh = DAVID_MESH;
			textureLocation = DAVID_TEXTURE;
		} else if (state.is(ModBlocks.MICHAEL_CORPSE.get())) {
			// meshVariant must return 0, 1 or 2, the indices of CHAIN_MESHES: the plain mesh, the
			// attached mesh and the cross-attached mesh.
			mesh = CHAIN_MESHES[HangingChain.meshVariant(state)];
			textureLocation = MICHAEL_TEXTURE;
		} else if (vladCorpse) {
			mesh = VLAD_MESH;
			textureLocation = vladHasKnife ? VLAD_WITH_KNIFE_TEXTURE : VLAD_TEXTURE;
		} else {
			// Any other block reaching this renderer fails here, which also leaves mesh and
			// texture definitely assigned on every path that continues.
			throw new IllegalStateException("Unsupported block rendered by CorpseRenderer: " + state);
		}

		TextureAtlasSprite sprite = Minecraft.getInstance()
				.getTextureAtlas(TextureAtlas.LOCATION_BLOCKS)
				.apply(textureLocation);
		poseStack.pushPose();
		// Offsets are in blocks: David sits two pixels lower (2/16 = 0.125) and Vlad one (1/16 =
		// 0.0625); every other corpse stays at 0.
		double yOffset = state.is(ModBlocks.DAVID_CORPSE.get()) ? -0.125 : vladCorpse ? -0.0625 : 0.0;
		// Moving to the block centre, turning, then moving back spins the 0..1 block-space mesh in
		// place rather than swinging it around the block corner.
		poseStack.translate(0.5, yOffset, 0.5);
		poseStack.mulPose(Axis.YP.rotationDegrees(
				rotationFor(state.getValue(BlockStateProperties.HORIZONTAL_FACING))));
		poseStack.translate(-0.5, 0.0, -0.5);
		// Applied after the facing turn, so any adjustment it makes acts in the rotated frame.
		HangingChainRender.adjust(state, poseStack);
		// This render type draws both sides of each quad and discards transparent texels, sampling
		// the block atlas that holds every corpse sprite.
		VertexConsumer consumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(TextureAtlas.LOCATION_BLOCKS));
		// Vlad's "cube" group is his embedded knife, left out while the separate knife is drawn.
		mesh.render(poseStack.last(), consumer, sprite, packedLight, packedOverlay, vladHasKnife);
		// Drawn before popPose, so the knife inherits the corpse's offset and rotation; popPose
		// then hands the caller back its own stack.
		renderKnifeIfNeeded(blockEntity, poseStack, bufferSource, packedLight, packedOverlay);
		poseStack.popPose();
	}

	private static Mesh loadMesh(String modelLocation) {
		ResourceLocation location = ResourceLocation.parse(modelLocation);
		Resource resource = Minecraft.getInstance()
				.getResourceManager()
				.getResource(location)
				.orElseThrow(() -> new IllegalStateException("Missing corpse model: " + location));
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(resource.open(), StandardCharsets.UTF_8))) {
			ArrayList<float[]> positions = new ArrayList<>();
			ArrayList<float[]> uvs = new ArrayList<>();
			ArrayList<float[]> normals = new ArrayList<>();
			ArrayList<Face> faces = new ArrayList<>();
			String group = "";

			String line;
			while ((line = reader.readLine()) != null) {
				String[] parts = line.trim().split("\\s+");
				if (parts.length == 0) continue;
				switch (parts[0]) {
					// Tokens are rejoined so group names keep inner spaces; each face takes the
					// latest o or g seen, and faces before any take the empty group.
					case "o", "g" -> group = String.join(" ", Arrays.copyOfRange(parts, 1, parts.length));
					case "v" -> positions.add(vector(parts));
					case "vt" -> uvs.add(vector(parts));
					case "vn" -> normals.add(vector(parts));
					case "f" -> {
						Vertex[] vertices = new Vertex[parts.length - 1];
						// Only quads pass, since each face's four corners go straight to the
						// consumer, whose entity render type builds a quad from every four
						// vertices.
						if (vertices.length != 4) {
							throw new IllegalStateException("Corpse OBJ faces must be quads, found "
									+ vertices.length + " vertices in " + location);
						}
						for (int i = 1; i < parts.length; i++) {
							String[] indices = parts[i].split("/");
							// Each corner must give all three indices as v/vt/vn; they are
							// resolved against the table sizes at this point, so negative indices
							// refer only to entries read so far.
							vertices[i - 1] = new Vertex(
									index(indices[0], positions.size()),
									index(indices[1], uvs.size()),
									index(indices[2], normals.size()));
						}
						faces.add(new Face(group, vertices));
					}
				}
			}
			return new Mesh(positions, uvs, normals, faces);
		} catch (IOException exception) {
			throw new IllegalStateException("Failed to load corpse model: " + modelLocation, exception);
		}
	}

	/**
	 * Keeps every number after the tag, so a vt line gives two values and a v line with an
	 * optional weight keeps four; renderVertex reads only the first two or three.
	 */
	private static float[] vector(String[] parts) {
		float[] values = new float[parts.length - 1];
		for (int i = 1; i < parts.length; i++) {
			values[i - 1] = Float.parseFloat(parts[i]);
		}
		return values;
	}

	// OBJ indices are 1-based; negative values count back from the end.
	private static int index(String token, int size) {
		int value = Integer.parseInt(token);
		// With 10 entries read, token 3 gives index 2 and token -1 gives index 9, the last entry.
		return value > 0 ? value - 1 : size + value;
	}

	/**
	 * A 90 degree turn about +Y carries north (-Z) to west (-X), hence west 90 and east 270; the
	 * north-authored model needs no turn.
	 */
	private static float rotationFor(Direction facing) {
		return switch (facing) {
			case EAST -> 270.0F;
			case SOUTH -> 180.0F;
			case WEST -> 90.0F;
			default -> 0.0F;
		};
	}

	/**
	 * Corners store indices into the shared tables, so a vertex used by several quads is kept
	 * once.
	 */
	private record Mesh(List<float[]> positions, List<float[]> uvs, List<float[]> normals, List<Face> faces) {

		private void render(
				PoseStack.Pose pose,
				VertexConsumer consumer,
				TextureAtlasSprite sprite,
				int packedLight,
				int packedOverlay,
				boolean hideCubeGroup
		) {
			for (Face face : faces) {
				// Only a group named exactly cube is skipped, and only when asked.
				if (hideCubeGroup && face.group.equals("cube")) {
					continue;
				}
				for (Vertex vertex : face.vertices) {
					renderVertex(vertex, pose, consumer, sprite, packedLight, packedOverlay);
				}
			}
		}

		private void renderVertex(
				Vertex vertex,
				PoseStack.Pose pose,
				VertexConsumer consumer,
				TextureAtlasSprite sprite,
				int packedLight,
				int packedOverlay
		) {
			// Indices were made 0-based during loading and are looked up only here, so an
			// out-of-range one throws at draw time.
			float[] pos = positions.get(vertex.position);
			float[] uv = uvs.get(vertex.uv);
			float[] normal = normals.get(vertex.normal);
			// The position passes through the pose matrix and the normal through the pose's normal
			// matrix; V is flipped because OBJ texture V grows upward while atlas V grows
			// downward, and getU/getV map 0..1 into the sprite's atlas rectangle; white colour
			// leaves the texture unchanged.
			consumer.addVertex(pose.pose(), pos[0], pos[1], pos[2])
					.setColor(1.0F, 1.0F, 1.0F, 1.0F)
					.setUv(sprite.getU(uv[0]), sprite.getV(1.0F - uv[1]))
					.setOverlay(packedOverlay)
					.setLight(packedLight)
					.setNormal(pose, normal[0], normal[1], normal[2]);
		}
	}

	private record Face(String group, Vertex[] vertices) {
	}

	private record Vertex(int position, int uv, int normal) {
	}

	private static final ResourceLocation KNIFE_TEXTURE = ResourceLocation.fromNamespaceAndPath("after_the_end_decorations", "item/bloody_knife2");
	/**
	 * Static fields initialise in textual order, so CHAIN_MESHES below can reuse MICHAEL_MESH as
	 * variant 0, which is already set because it is declared earlier.
	 */
	private static final Mesh KNIFE_MESH = loadMesh("after_the_end_decorations:models/block/vlad_knife.obj");

	// Michael's hanging variants: one mesh per attachment geometry, chosen from the block state.
	private static final Mesh[] CHAIN_MESHES = {
			MICHAEL_MESH,
			loadMesh("after_the_end_decorations:models/block/michael_corpse_attached.obj"),
			loadMesh("after_the_end_decorations:models/block/michael_corpse_attached_cross.obj")};

	private static void renderKnifeIfNeeded(CorpseBlockEntity blockEntity, PoseStack poseStack,
			MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
		// Keyed on hasKnife alone, not on the block type.
		if (!blockEntity.hasKnife()) return;
		TextureAtlasSprite texture = Minecraft.getInstance()
				.getTextureAtlas(TextureAtlas.LOCATION_BLOCKS)
				.apply(KNIFE_TEXTURE);
		VertexConsumer consumer = bufferSource.getBuffer(RenderType.entityCutoutNoCull(TextureAtlas.LOCATION_BLOCKS));
		// Passes false, so no group of the knife mesh is skipped; it shares the corpse's pose and
		// light.
		KNIFE_MESH.render(poseStack.last(), consumer, texture, packedLight, packedOverlay, false);
	}
}

// Stand-in for the host.
package net.minecraft.client.renderer.block;

import net.minecraft.client.color.block.BlockTintSource;
import net.minecraft.client.resources.model.sprite.Material;

public final class FluidModel {
    public record Unbaked(Material stillMaterial, Material flowingMaterial, Material overlayMaterial, BlockTintSource tintSource) {
    }
}

// Stand-in for the host.
package net.minecraft.world.level.block.state.properties;

public final class IntegerProperty {
}

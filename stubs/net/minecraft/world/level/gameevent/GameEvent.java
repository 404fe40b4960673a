// Stand-in for the host.
package net.minecraft.world.level.gameevent;

public enum GameEvent {
    FLUID_PICKUP,
    FLUID_PLACE
}

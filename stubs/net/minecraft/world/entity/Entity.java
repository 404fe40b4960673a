// Stand-in for the host.
package net.minecraft.world.entity;

public class Entity {
    public int lavaHurts;

    public void lavaHurt() {
        lavaHurts++;
    }
}

// Stand-in: ItemPlacementContext
package net.minecraft;

public class class_1750 {}

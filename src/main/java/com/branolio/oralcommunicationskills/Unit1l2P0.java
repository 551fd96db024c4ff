package com.branolio.oralcommunicationskills;

/**
 * Part 1 of Unit1l2: the same question list as Unit10P0, for the stored unit and part.
 */
public class Unit1l2P0 extends Unit10P0 {
}

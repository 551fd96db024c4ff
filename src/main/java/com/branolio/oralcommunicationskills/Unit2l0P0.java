package com.branolio.oralcommunicationskills;

/**
 * Part 1 of Unit20: the same question list as Unit10P0, for the stored unit and part.
 */
public class Unit2l0P0 extends Unit10P0 {
}

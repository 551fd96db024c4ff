package com.branolio.oralcommunicationskills;

/**
 * Part 1 of Unit2l3: the same question list as Unit10P0, for the stored unit and part.
 */
public class Unit2l3P0 extends Unit10P0 {
}

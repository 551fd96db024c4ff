package com.branolio.oralcommunicationskills;

/**
 * Part 4 of Unit2l2: the same vocabulary list as Unit10P3, for the stored unit.
 */
public class Unit2l2P3 extends Unit10P3 {
}

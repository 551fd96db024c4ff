package com.branolio.oralcommunicationskills;

/**
 * Part 3 of Unit1l2: Unit1l2 reads the same eight buttons as Unit10P2, numbered 1 to 8 the same way.
 */
public class Unit1l2P2 extends Unit10P2 {
}

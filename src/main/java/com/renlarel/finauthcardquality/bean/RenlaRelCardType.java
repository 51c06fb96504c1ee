/*
 * Declaration order is the slot index, so reordering the constants changes the mapping.
 */
package com.renlarel.finauthcardquality.bean;

/**
 * 卡片类型，序号即底层取卡片位置的槽位。
 */
public enum RenlaRelCardType {
    CardType_Normal,
    CardType_IDcard_Portrait,
    CardType_IDcard_National,
    CardType_IDcard_Mongo_Portrait
}

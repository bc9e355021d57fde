package cn.talsatec.english.model.gift;

/**
 * Reply of a gift order; the app reads nothing from it.
 */
public class GiftOderData {
}

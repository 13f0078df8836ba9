package app.listeners;

public class ClickDispatcher {
}

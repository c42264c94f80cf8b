/*
 * Gives every logging callback declared here an empty body, so each call does nothing whatever
 * message and format arguments it receives. A subclass overrides only the categories it wants to
 * record and inherits silent no-ops for the rest. Because the class is concrete, an instance can
 * also be passed directly wherever a Logger is expected, which turns that logging off entirely.
 */
package player.events;

/**
 * 实现类，可以直接继承该类以空实现不同的方法
 */

public class LoggerAdapter implements Logger {

  @Override
  public void logCreate(String msg, Object... args) {

  }

  @Override
  public void logGet(String msg, Object... args) {

  }

  @Override
  public void logHide(String msg, Object... args) {

  }

  @Override
  public void logNext(String msg, Object... args) {

  }

  @Override
  public void logFlush(String msg, Object... args) {

  }

  @Override
  public void logPause(String msg, Object... args) {

  }

  @Override
  public void logQuit(String msg, Object... args) {

  }

  @Override
  public void logRefresh(String msg, Object... args) {

  }

  @Override
  public void logStart(String msg, Object... args) {

  }

  @Override
  public void logVolume(String msg, Object... args) {

  }

  /**
   * logWarning and logWarn are separate methods, so overriding one leaves calls to the other
   * silent.
   */
  @Override
  public void logWarning(String msg, Object... args) {

  }

  @Override
  public void logYield(String msg, Object... args) {

  }

  @Override
  public void logAsync(String msg, Object... args) {

  }

  @Override
  public void logDebug(String msg, Object... args) {

  }

  @Override
  public void logError(String msg, Object... args) {

  }

  @Override
  public void logInfo(String msg, Object... args) {

  }

  @Override
  public void logKeyEvent(String msg, Object... args) {

  }

  @Override
  public void logLifecycle(String msg, Object... args) {

  }

  @Override
  public void logQueue(String msg, Object... args) {

  }

  @Override
  public void logRecord(String msg, Object... args) {

  }

  @Override
  public void logUpdate(String msg, Object... args) {

  }

  @Override
  public void logWarn(String msg, Object... args) {

  }

  @Override
  public void logZone(String msg, Object... args) {

  }
}

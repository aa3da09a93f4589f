package com.cyroto.gnssserver.diff.client;

/**
 * 差分客户端: one session with a differential source.
 */
public interface DiffClient {

    /**
     * Starts the login. Clients that log in on another thread return true once the attempt has
     * started and report the result as a ConnectStatusEvent.
     */
    boolean connect();

    void disConnect();

    /**
     * Queues data (the GGA) for the source.
     */
    void sendData(byte[] data);

    /**
     * Wraps a GGA sentence in the form the source expects.
     */
    byte[] getGGACmd(byte[] gga);
}

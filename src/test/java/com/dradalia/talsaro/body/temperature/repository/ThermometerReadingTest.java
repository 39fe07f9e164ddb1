/*
 * Checks how the thermometer classes turn a notification payload into a temperature string with
 * one decimal. The readings sit in bytes 8 to 11, as ASCII digits for the Thermofinder configs and
 * as raw digit values for the SH1000. An 11-byte or null payload gives null.
 */
package com.dradalia.talsaro.body.temperature.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The thermometers' notification payloads as the Bluetooth repository hands them to each device. */
public class ThermometerReadingTest {

    private static byte[] payload(int b8, int b9, int b10, int b11) {
        // Twelve bytes with only 8 to 11 set; the test below shows that eleven bytes give no
        // reading.
        byte[] bytes = new byte[12];
        bytes[8] = (byte) b8;
        bytes[9] = (byte) b9;
        bytes[10] = (byte) b10;
        bytes[11] = (byte) b11;
        return bytes;
    }

    @Test
    public void thermofinderReadsAsciiDigitsWithOneDecimal() {
        // '0','3','6','5' gives 36.5: the last byte is the tenths.
        assertEquals("36.5", new ThermofinderS3Config().getTemperature(payload('0', '3', '6', '5')));
        assertEquals("37.2", new ThermofinderS5Config().getTemperature(payload('0', '3', '7', '2')));
        assertEquals("Thermofinder S3", new ThermofinderS3Config().getDisplayName());
    }

    @Test
    public void sh1000ReadsRawTensUnitsAndTenths() {
        // Raw 3, 8, 0, 1 give tens 3, units 8 and tenths 1, so 38.1.
        assertEquals("38.1", new Sh1000Device().getTemperature(payload(3, 8, 0, 1)));
    }

    @Test
    public void shortOrMissingPayloadGivesNoReading() {
        assertNull(new ThermofinderS3Config().getTemperature(new byte[11]));
        assertNull(new Sh1000Device().getTemperature(null));
    }
}

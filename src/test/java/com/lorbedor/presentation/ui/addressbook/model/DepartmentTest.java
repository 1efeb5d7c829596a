/*
 * Checks that Department starts collapsed with the contacts it was given as its children, and
 * keeps its name and contacts through a parcel round trip. It also checks that its upper-case
 * initial comes from the pinyin of the name.
 */
package com.lorbedor.presentation.ui.addressbook.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lorbedor.Parcels;
import com.lorbedor.data.model.local.Contact;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DepartmentTest {

    @Test
    public void collapsedWithContactsAndParcelRoundTrip() {
        Contact contact = new Contact();
        contact.contactId = "c1";
        contact.fullName = "Ann";
        Department department = new Department("Sales", Arrays.asList(contact));
        assertFalse(department.isInitiallyExpanded());
        assertEquals(1, department.getChildItemList().size());

        // The round trip writes the object and reads it back through Department.CREATOR, so the
        // contacts' fields must be written to the parcel as well.
        Department back = Parcels.roundTrip(department, Department.CREATOR);
        assertEquals("Sales", back.mName);
        assertEquals("c1", back.getChildItemList().get(0).contactId);
        assertEquals("Ann", back.getChildItemList().get(0).fullName);
    }

    @Test
    public void initialComesFromPinyin() {
        // Chinese names give the upper-case first letter of their pinyin, and Latin names are
        // upper-cased, so "sales" gives "S".
        assertEquals("Z", new Department("张三").getInitialUpperCase());
        assertEquals("L", new Department("李四").getInitialUpperCase());
        assertEquals("S", new Department("sales").getInitialUpperCase());
    }
}

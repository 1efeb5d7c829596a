/*
 * Checks the address book module by reflection and through its factory classes. Every method the
 * module declares is called with view data built from all-null constructor arguments. The
 * presenter it returns must implement the declared return type, sit in the presenter package under
 * that type's name minus its first letter, and hold exactly the passed arguments. The factories
 * are then driven through fixed-value providers, and through a module that returns null.
 */
package com.lorbedor.presentation.ui.addressbook.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lorbedor.domain.viewdata.company.CompanyViewData;
import com.lorbedor.domain.viewdata.contact.ContactViewData;
import com.lorbedor.domain.viewdata.group.GroupViewData;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IAddressBookPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IContactDetailPresenter;
import com.lorbedor.presentation.ui.addressbook.ipresenter.IGroupDetailPresenter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

import org.junit.Test;

public class AddressBookModuleTest {

    /**
     * Built on null arguments; the tests use these objects only as the values a presenter must end
     * up storing.
     */
    private final CompanyViewData mCompany = new CompanyViewData(null, null);
    private final ContactViewData mContact = new ContactViewData(null);
    private final GroupViewData mGroup = new GroupViewData(null);

    /**
     * The values a presenter holds in its own fields.
     */
    private static Set<Object> held(Object presenter) throws IllegalAccessException {
        // Values go into a set, so two fields holding equal objects count once; only fields
        // declared on the presenter's own class are read, not inherited ones.
        Set<Object> values = new HashSet<>();
        for (Field field : presenter.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            values.add(field.get(presenter));
        }
        return values;
    }

    /**
     * Every get returns the same captured value, so two presenters from one factory can differ
     * only in the presenter object itself.
     */
    private static <T> Provider<T> provider(final T value) {
        return new Provider<T>() {
            @Override
            public T get() {
                return value;
            }
        };
    }

    @Test
    public void eachProviderBuildsItsPresenterOnTheViewDataPassedIn() throws Exception {
        AddressBookModule module = new AddressBookModule();
        Method[] providers = AddressBookModule.class.getDeclaredMethods();
        // Pins the number of declared methods, so adding or removing any method on the module,
        // helper or not, fails here before the loop runs.
        assertEquals(33, providers.length);
        for (Method provider : providers) {
            Class<?>[] types = provider.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                // Each argument comes from the first public constructor of its parameter type,
                // called with an array of nulls as long as that constructor's parameter list.
                Constructor<?> constructor = types[i].getConstructors()[0];
                args[i] = constructor.newInstance(new Object[constructor.getParameterTypes().length]);
            }
            Object presenter = provider.invoke(module, args);
            Class<?> type = provider.getReturnType();
            assertTrue(provider.getName(), type.isInstance(presenter));
            // Traced: return type IGroupDetailPresenter drops its first character, so the object
            // must be the presenter package's GroupDetailPresenter.
            assertEquals("com.lorbedor.presentation.ui.addressbook.presenter." + type.getSimpleName().substring(1),
                    presenter.getClass().getName());
            // The argument set must equal the set of field values, so a presenter may neither drop
            // an argument nor keep any other value.
            assertEquals(provider.getName(), new HashSet<>(Arrays.asList(args)), held(presenter));
        }
    }

    @Test
    public void committedFactoriesBuildANewPresenterOnEachGet() throws Exception {
        AddressBookModule module = new AddressBookModule();
        AddressBookModule_ProvideAddressBookPresenterFactory addressBook = AddressBookModule_ProvideAddressBookPresenterFactory
                .create(module, provider(mCompany), provider(mContact), provider(mGroup));
        AddressBookModule_ProvideContactDetailPresenterFactory contactDetail = AddressBookModule_ProvideContactDetailPresenterFactory
                .create(module, provider(mContact));
        AddressBookModule_ProvideGroupDetailPresenterFactory groupDetail = AddressBookModule_ProvideGroupDetailPresenterFactory
                .create(module, provider(mGroup));

        // Two gets must give different instances, so a cached or single-instance presenter fails
        // here.
        assertNotSame(addressBook.get(), addressBook.get());
        assertEquals(new HashSet<>(Arrays.asList(mCompany, mContact, mGroup)), held(addressBook.get()));
        assertNotSame(contactDetail.get(), contactDetail.get());
        assertEquals(new HashSet<Object>(Arrays.asList(mContact)), held(contactDetail.get()));
        assertNotSame(groupDetail.get(), groupDetail.get());
        assertEquals(new HashSet<Object>(Arrays.asList(mGroup)), held(groupDetail.get()));
    }

    @Test
    public void committedFactoriesThrowWhenTheModuleGivesNull() {
        // The test shares the module's package, so it can override these methods; each override
        // hands the factories a null presenter.
        AddressBookModule module = new AddressBookModule() {
            @Override
            IAddressBookPresenter provideAddressBookPresenter(CompanyViewData company, ContactViewData contact, GroupViewData group) {
                return null;
            }

            @Override
            IContactDetailPresenter provideContactDetailPresenter(ContactViewData contact) {
                return null;
            }

            @Override
            IGroupDetailPresenter provideGroupDetailPresenter(GroupViewData group) {
                return null;
            }
        };
        // Both the static provide helpers and a created factory's get must reject the null
        // presenter; fail() runs only when nothing is thrown.
        try {
            AddressBookModule_ProvideAddressBookPresenterFactory.provideAddressBookPresenter(module, mCompany, mContact, mGroup);
            fail();
        } catch (NullPointerException expected) {
        }
        try {
            AddressBookModule_ProvideContactDetailPresenterFactory.provideContactDetailPresenter(module, mContact);
            fail();
        } catch (NullPointerException expected) {
        }
        try {
            AddressBookModule_ProvideGroupDetailPresenterFactory.create(module, provider(mGroup)).get();
            fail();
        } catch (NullPointerException expected) {
        }
    }
}

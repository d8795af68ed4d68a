/*
 * Serves /ttc/item_list with list, fetch-by-id, create and delete operations, each passed straight
 * to ItemListService. Lookups and listings return ItemListDTO views, whereas POST binds the JSON
 * body onto an ItemList entity and returns whatever entity the service saves. The only shared
 * state is the service, injected once through the constructor.
 */
package ttc.driver.controller;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import ttc.driver.dto.ItemListDTO;
import ttc.driver.entity.ItemList;
import ttc.driver.service.ItemListService;

@RestController
@RequestMapping("/ttc/item_list")
public class ItemListController {

    private final ItemListService itemListService;

    @Autowired
    public ItemListController(ItemListService itemListService) {
        this.itemListService = itemListService;
    }

    // Get all ItemLists
    @GetMapping
    public List<ItemListDTO> getAllItemLists() {
        return itemListService.getAllItemLists();
    }

    // Get ItemList by ID
    @GetMapping("/{id}")
    public ResponseEntity<ItemListDTO> getItemListDTOById(@PathVariable Long id) {
        Optional<ItemListDTO> itemList = itemListService.getItemListDTOById(id);
        // Maps the service's Optional to a response: a present value gives 200 with the DTO, and
        // an empty one gives 404 with an empty body.
        return itemList.map(ResponseEntity::ok)
                .orElseGet(() -> ResponseEntity.notFound().build());
    }

    // Create a new ItemList
    @PostMapping
    public ItemList createItemList(@RequestBody ItemList itemList) {
        return itemListService.saveItemList(itemList);
    }

    // Delete ItemList by ID
    @DeleteMapping("/{id}")
    public ResponseEntity<Void> deleteItemList(@PathVariable Long id) {
        itemListService.deleteItemList(id);
        // Replies 204 as soon as the service's delete returns; no existence check happens here, so
        // an unknown id gets the same response unless the service throws.
        return ResponseEntity.noContent().build();
    }
}
